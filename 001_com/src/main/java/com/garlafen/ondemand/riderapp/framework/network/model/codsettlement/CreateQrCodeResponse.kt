/*
 * Decoded QR-code response where amount and qr_code may be null, but a missing merchant_trans_id
 * makes decoding fail.
 */
package com.garlafen.ondemand.riderapp.framework.network.model.codsettlement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateQrCodeResponse( val amount : String? , val qr_code : String? , @SerialName(value = "merchant_trans_id") val merchantTransId : String)
