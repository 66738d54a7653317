/*
 * Checks the cash-on-delivery settlement and finance use cases, all resolved from Koin, against
 * the fake backend. A delivery with cash creates a worker credit that shows up as a settlement
 * task. Raising a request removes that task, withdrawing the request brings it back, and the hub's
 * review moves requests into approved or rejected history. Other tests read hubs, payment modes,
 * flags and finance display config from app settings, which they apply by logging in again after
 * setting them. Every delivery is stamped with the same time today, so day and month queries find
 * it.
 */
package com.garlafen.ondemand.riderapp.records

import com.garlafen.finance.interactors.helpers.getEncodedString
import com.garlafen.finance.interactors.helpers.withCurrency
import com.garlafen.finance.interactors.usecase.appsettings.FinanceDisplayDataConfigUseCase
import com.garlafen.finance.interactors.usecase.appsettings.ShowPerformanceScreenInFinanceUseCaseConfig
import com.garlafen.finance.interactors.usecase.appsettings.ShowRiderPayoutInFinanceConfigUseCase
import com.garlafen.finance.interactors.usecase.appsettings.ShowWorkerCreditsInFinanceConfigUseCase
import com.garlafen.finance.interactors.usecase.financescreen.FetchFinanceScreenDataUseCase
import com.garlafen.finance.interactors.usecase.payoutscreen.FetchRiderPayoutUseCase
import com.garlafen.finance.models.network.FinanceData
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.framework.data.codsettlement.CashSettlementData
import com.garlafen.ondemand.riderapp.framework.network.model.login.ChildHubModel
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckRestrictRaiseCodUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckShowPayoutInCODUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CheckUseOrderLevelDetailsForSettlementUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.CreateQRCodeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchCODSettlementPaymentModes
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchCodSettlementTasksUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchHubsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.RaiseCODSettlementRequestUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchApprovedRequestsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchRaisedRequestsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.FetchRejectedRequestsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.transactionhistory.WithdrawRequestUseCase
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CodAndFinanceTest : RiderAppTest() {
    /**
     * Looks up T in the global Koin context at call time, so each call returns whatever that
     * context binds for T.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    /**
     * One shared delivery time, so day, month and year lookups below all land on today.
     */
    private val now = noonToday()
    private val hubs = listOf("HUB1")

    /**
     * Replaces the backend's app settings with the parsed text, which must be a JSON object.
     */
    private fun settings(json: String) {
        backend.appSettings = Json.parseToJsonElement(json).jsonObject
    }

    /**
     * Fetches the settlement tasks of HUB1 only.
     */
    private suspend fun codTasks() = koin<FetchCodSettlementTasksUseCase>()(FetchCodSettlementTasksUseCase.Input(selectedHubList = hubs))

    /**
     * Keeps only the tasks whose reference is one of those given; if none match, an empty cash
     * list is raised.
     */
    private suspend fun raise(vararg references: String, payout: Double? = null) =
        raise(codTasks().orNull!!.data!!.filterNotNull().filter { it.referenceNumber in references }, payout)

    /**
     * Always raises for HUB1 in cash mode, with an optional payout added.
     */
    private suspend fun raise(cash: List<CashSettlementData>, payout: Double? = null) =
        koin<RaiseCODSettlementRequestUseCase>()(RaiseCODSettlementRequestUseCase.Input("HUB1", payout, cash, paymentMode = "cash"))

    /**
     * Fails the test if fetching the raised requests did not succeed.
     */
    private suspend fun raised() = koin<FetchRaisedRequestsUseCase>()(FetchRaisedRequestsUseCase.Input(selectedHubList = hubs)).orNull!!

    @Test
    fun codSettlementTasksRaiseAndCancel() = runBlocking {
        loginDemoRider(); checkIn()
        deliver("R1", now, codAmount = 250.0)
        // R2 carries no cash amount, so it creates no worker credit and no task.
        deliver("R2", now)

        val tasks = codTasks().orNull!!
        assertEquals(listOf("WC-R1"), tasks.data!!.map { it!!.workerCreditId })
        assertEquals(250.0, tasks.data!!.single()!!.getAmount(), 0.0)

        // Raising R1 with a 20.0 payout succeeds and takes R1's credit out of the task list.
        assertTrue(raise("R1", payout = 20.0).orNull!!)
        assertEquals(emptyList<Any>(), codTasks().orNull!!.data)
        val request = raised().single()
        // The total is the 250.0 of cash plus the 20.0 payout, which makes 270.0.
        assertEquals(270.0, request.totalAmount!!, 0.0)
        // The request holds one line for R1's order NR1 and one line for the payout.
        assertEquals(listOf("NR1", "PAYOUT"), request.requestDetails!!.map { it.orderNumber })

        val cancel = koin<WithdrawRequestUseCase>()
        assertTrue(cancel(WithdrawRequestUseCase.Input(request.settlementRequestID!!)).orNull!!)
        assertEquals(emptyList<Any>(), raised())
        // Withdrawing the request returns R1's credit to the open tasks.
        assertEquals(listOf("WC-R1"), codTasks().orNull!!.data!!.map { it!!.workerCreditId })
        // The withdrawn request is no longer open, so withdrawing it again fails with this
        // message.
        assertEquals("No open settlement request SR-1", cancel(WithdrawRequestUseCase.Input("SR-1")).message())
    }

    @Test
    fun codSettlementHistoryAndRejectedAfterTheHubReviews() = runBlocking {
        loginDemoRider(); checkIn()
        deliver("R1", now, codAmount = 250.0)
        deliver("R2", now, codAmount = 80.0)
        // R1's cash list is kept so that it can be raised a second time below.
        val cashOfR1 = codTasks().orNull!!.data!!.filterNotNull().filter { it.referenceNumber == "R1" }
        raise(cashOfR1)
        raise("R2")
        // Requests are numbered in raise order, so SR-1 holds R1 and SR-2 holds R2.
        backend.records.review("SR-1", approve = true)
        backend.records.review("SR-2", approve = false)

        val approved = koin<FetchApprovedRequestsUseCase>()(FetchApprovedRequestsUseCase.Input(selectedHubList = hubs)).orNull!!
        val rejected = koin<FetchRejectedRequestsUseCase>()(FetchRejectedRequestsUseCase.Input(selectedHubList = hubs)).orNull!!
        assertEquals(listOf("SR-1"), approved.map { it.settlementRequestID })
        assertEquals(listOf("SR-2"), rejected.map { it.settlementRequestID })
        // Only the rejected R2 credit returns to the tasks; the approved R1 credit does not.
        assertEquals(listOf("WC-R2"), codTasks().orNull!!.data!!.map { it!!.workerCreditId })
        // Raising cash that has already been approved is refused.
        assertEquals("Cash already settled or not found", raise(cashOfR1).message())
    }

    @Test
    fun codSettlementQrCode() = runBlocking {
        loginDemoRider(); checkIn()
        deliver("R1", now, codAmount = 250.0)
        val createQr = koin<CreateQRCodeUseCase>()

        // The amount is passed as text, along with the selected credit ids and the upi mode.
        val qr = createQr(CreateQRCodeUseCase.Input("250.0", arrayListOf("WC-R1"), "upi")).orNull!!
        assertEquals("250.0", qr.amount)
        // The QR payload embeds the merchant transaction id it returns.
        assertTrue(qr.qr_code!!.contains(qr.merchantTransId))
        // An empty credit selection is rejected before any code is made.
        assertEquals("Select the cash to settle", createQr(CreateQRCodeUseCase.Input("0", arrayListOf(), "upi")).message())
    }

    @Test
    fun codSettlementHubsPaymentModesAndChecksFromTheAppSettings() = runBlocking {
        settings(
            """{"currency_symbol": "$", "child_hub_list": [{"id": "2", "code": "HUB2", "name": "Second"}],
            "cod_recon_payment_methods": [{"id": "cash", "label": "Cash at hub"}, {"id": "upi", "label": "UPI"}],
            "show_rider_payout_in_cod": true, "allow_merchant_based_selection_in_cod": true, "restrict_cod_settlement": true}""",
        )
        loginDemoRider()
        // The output holds the currency symbol, the rider's hub HUB1, and the child hubs listed in
        // the settings.
        assertEquals(FetchHubsUseCase.Output("$", "HUB1", listOf(ChildHubModel("2", "HUB2", "Second"))), koin<FetchHubsUseCase>()())
        assertEquals(listOf("cash", "upi"), koin<FetchCODSettlementPaymentModes>()().map { it.id })
        // Each of the three checks reads its own true flag from the settings above.
        assertTrue(koin<CheckShowPayoutInCODUseCase>()() && koin<CheckUseOrderLevelDetailsForSettlementUseCase>()() && koin<CheckRestrictRaiseCodUseCase>()())

        settings("{}")
        loginDemoRider()
        // With empty settings, the symbol is empty, there are no child hubs or modes, and all
        // three checks are false.
        assertEquals(FetchHubsUseCase.Output("", "HUB1", emptyList()), koin<FetchHubsUseCase>()())
        assertEquals(emptyList<Any>(), koin<FetchCODSettlementPaymentModes>()())
        assertFalse(koin<CheckShowPayoutInCODUseCase>()() || koin<CheckUseOrderLevelDetailsForSettlementUseCase>()() || koin<CheckRestrictRaiseCodUseCase>()())
    }

    @Test
    fun financeScreenDataOfToday() = runBlocking {
        // The use case is resolved before login and is only invoked after it.
        val financeScreen = koin<FetchFinanceScreenDataUseCase>()
        loginDemoRider(); checkIn()
        // Without finance_screen_display_data in the settings, the screen returns this message.
        assertEquals("Data appears to be absent for this screen", financeScreen(Unit).message())

        settings("""{"finance_screen_display_data": {"overview": [{"id": "orders_delivered", "label": "Orders"}, {"id": "cash_collected", "label": "Cash"}]}}""")
        deliver("R1", now, codAmount = 250.0)
        deliver("R2", now)
        // Two deliveries today, and only R1's 250.0 cash, which is shown with two decimals.
        assertEquals(listOf("2", "250.00"), financeScreen(Unit).orNull!!.map { it.value })
    }

    @Test
    fun riderPayoutOfAMonthADayAndAnOrder() = runBlocking {
        loginDemoRider(); checkIn()
        deliver("R1", now)
        deliver("R2", now)
        val payout = koin<FetchRiderPayoutUseCase>()
        val today = Calendar.getInstance().apply { timeInMillis = now }
        // Calendar months start at 0, so one is added to get the calendar month number.
        val month = (today.get(Calendar.MONTH) + 1).toString()
        val year = today.get(Calendar.YEAR).toString()

        // The month total for the two deliveries is 60.00.
        assertEquals("60.00", payout(FetchRiderPayoutUseCase.Input(month, year)).orNull!!.totalAmount)
        val day = payout(FetchRiderPayoutUseCase.Input(month, year, day = today.get(Calendar.DAY_OF_MONTH).toString())).orNull!!
        // A day query reports the daily type along with each delivery of that day, in delivery
        // order.
        assertEquals("daily" to listOf("R1", "R2"), day.payoutType to day.moments!!.map { it.referenceNumber })
        // A query for a single reference reports the order-level type.
        assertEquals("orderlevel", payout(FetchRiderPayoutUseCase.Input(month, year, referenceNumber = "R2")).orNull!!.payoutType)
        // No deliveries fall in 2001, so the query returns this message.
        assertEquals("Data appears to be absent for this duration", payout(FetchRiderPayoutUseCase.Input(month, "2001")).message())
    }

    @Test
    fun financeDisplayAndShowFlagsFromTheAppSettings() = runBlocking {
        // Before any settings or login, there is no display config and every show flag is false.
        assertNull(koin<FinanceDisplayDataConfigUseCase>()())
        assertFalse(koin<ShowPerformanceScreenInFinanceUseCaseConfig>()() || koin<ShowWorkerCreditsInFinanceConfigUseCase>()() || koin<ShowRiderPayoutInFinanceConfigUseCase>()())

        settings(
            """{"finance_screen_display_data": {"overview": [{"id": "earnings", "label": "Earnings", "icon_url": "e.png"}],
            "show_worker_credit_module": true, "show_rider_payout": true, "ondemand_show_performance": true}}""",
        )
        loginDemoRider()
        // The config is keyed by item id, so "earnings" finds its label.
        assertEquals("Earnings", koin<FinanceDisplayDataConfigUseCase>()()!!["earnings"]!!.label)
        assertTrue(koin<ShowPerformanceScreenInFinanceUseCaseConfig>()() && koin<ShowWorkerCreditsInFinanceConfigUseCase>()() && koin<ShowRiderPayoutInFinanceConfigUseCase>()())
    }

    @Test
    fun financeHelperCurrencyFromTheStoredSymbol() = runBlocking {
        // Before any currency_symbol is stored, the built-in default symbol is used.
        assertEquals("\u20b9 3", "3".withCurrency())
        settings("""{"currency_symbol": "$"}""")
        loginDemoRider()
        // The format is the symbol, a space, then the value.
        assertEquals("$ 3", "3".withCurrency())
        // Encodes the list as a JSON array of objects that have id and value fields.
        assertEquals("""[{"id":"a","value":"1"}]""", getEncodedString(listOf(FinanceData("a", "1"))))
    }
}
