package com.garlafen.ondemand.riderapp

import example.ExampleHost
import org.junit.After
import org.junit.Before
import riderbackend.RiderBackend

/** Each test starts the project as the host does, against a fresh backend stand-in. */
abstract class RiderAppTest {
    lateinit var backend: RiderBackend
    lateinit var host: ExampleHost

    @Before
    fun startProject() {
        backend = RiderBackend().start()
        host = ExampleHost(backend)
        host.start()
    }

    @After
    fun stopProject() {
        host.stop()
        backend.stop()
    }
}
