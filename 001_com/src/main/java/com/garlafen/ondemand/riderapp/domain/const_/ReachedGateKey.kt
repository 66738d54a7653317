package com.garlafen.ondemand.riderapp.domain.const_

/**
 * The local store key under which the time the rider reached the gate for an order is kept, one
 * key per reference number.
 */
fun getReachedGateKey(referenceNumber: String): String = "REACHED_GATE_TIME_$referenceNumber"
