/*
 * Drives the account flow through the helpers against the backend that each RiderAppTest starts:
 * organisation login, rider login, SDK login, check-in and checkout, logout, and clearing stored
 * config. Results are read back through other helpers and the splash navigation use case, so each
 * test checks what was stored, not only what was returned. Backend fields such as loggedIn,
 * checkedIn, accessToken and appSettings are set to steer the server side and read to observe it.
 */
package com.garlafen.ondemand.riderapp.account

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.riderapp.RiderAppTest
import com.garlafen.ondemand.riderapp.framework.login.LoginHelper
import com.garlafen.ondemand.riderapp.framework.login.SdkLoginHelper
import com.garlafen.ondemand.riderapp.framework.main.ClearStorageHelper
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.OrderDetailHelper
import com.garlafen.ondemand.riderapp.framework.main.settings.SettingsHelper
import com.garlafen.ondemand.riderapp.framework.network.model.UserLogin
import com.garlafen.ondemand.riderapp.framework.organization.OrganizationHelper
import com.garlafen.ondemand.riderapp.framework.splash.SplashHelper
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.FetchOrgDetailUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.GetLoginScreenStateUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.OrganizationLoginUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SaveUserCredentialsUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SdkLoginRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.logout.ClearUserConfigUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.riderstate.CheckoutUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import ondemand.CheckInState
import ondemand.MainScreenState
import ondemand.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest : RiderAppTest() {
    /**
     * A getter, not a stored value: each read runs the splash use case again and reflects storage
     * at that moment.
     */
    private val splash get() = runBlocking { SplashHelper().getSplashNavigationUseCase()(Unit) }
    /**
     * Only remember differs between callers; the mobile time is fixed.
     */
    private fun login(user: String, password: String, remember: Boolean = false) = runBlocking {
        LoginHelper().loginRiderUseCase(UserLogin(user, password, mobile_time = "2026-12-12 10:00:00", rememberCreds = remember))
    }

    /**
     * Builds the GeneralError the tests expect for validation and server failures, leaving its
     * other fields at their defaults.
     */
    private fun snackBar(message: String) = ErrorData.GeneralError(displayType = DisplayType.SnackBar(message))

    @Test
    fun splashFollowsWhatIsStored() = runBlocking {
        // With nothing stored the splash is Loading, with an organisation stored it is Initial,
        // and with a logged-in rider it is Main with Home in the checked-out state.
        assertEquals(MainScreenState.Loading, splash)
        OrganizationHelper().organizationLoginUseCase(OrganizationLoginUseCase.Input("demo"))
        assertEquals(MainScreenState.Initial, splash)
        login("rider1", "secret")
        assertEquals(MainScreenState.Main(ScreenState.Home(CheckInState.CheckedOut)), splash)
    }

    @Test
    fun organisationLoginStoresTheDetails() = runBlocking {
        val org = OrganizationHelper().organizationLoginUseCase(OrganizationLoginUseCase.Input("demo"))
        assertEquals("Demo Foods", org.orNull?.orgName)
        // Reading OrgDetails back through another helper shows the organisation's id, name and
        // logo were saved.
        assertEquals(FetchOrgDetailUseCase.OrgDetails("ORG1", "demo", "logo.png"), LoginHelper().fetchOrgDetailUseCase(Unit))
    }

    @Test
    fun unknownOrEmptyOrganisationFailsAndKeepsTheStoredOne() = runBlocking {
        OrganizationHelper().organizationLoginUseCase(OrganizationLoginUseCase.Input("demo"))
        // An unknown name and an empty name give the same snack bar, and the organisation stored
        // before stays in place.
        listOf("nowhere", "").forEach { name ->
            val result = OrganizationHelper().organizationLoginUseCase(OrganizationLoginUseCase.Input(name))
            assertEquals(snackBar("Organisation not found"), result.errorData)
        }
        assertEquals("ORG1", LoginHelper().fetchOrgDetailUseCase(Unit).orgId)
    }

    @Test
    fun riderLoginSavesLoginDataAppConfigAndCredentials() = runBlocking {
        // Setting the backend's app settings before login lets the test see that login stores
        // them: the OTP flag is later read as true.
        backend.appSettings = buildJsonObject { put("allow_otp_validation", true) }
        val result = login("rider1", "secret", remember = true)
        assertTrue(result.isSuccess)
        assertEquals("HUB1", SdkLoginHelper().checkInDetailUseCase().storeName)
        assertTrue(SettingsHelper().checkAllowOTPValidationUseCase())
        val helper = LoginHelper()
        // The output holds the unauthorised-logout flag first, then the remembered user name and
        // password.
        assertEquals(GetLoginScreenStateUseCase.Output(false, "rider1", "secret"), helper.getLoginScreenStateUseCase())
        // Marking the logout as unauthorised changes only the flag.
        helper.markLogoutBecauseUnauthorisedUseCase(true)
        assertTrue(helper.getLoginScreenStateUseCase().isLogoutBecauseUnauthorised)
    }

    @Test
    fun wrongOrEmptyCredentialsFail() = runBlocking {
        assertEquals(snackBar("Invalid username or password"), login("rider1", "wrong").errorData)
        assertEquals(snackBar("Username can't be empty"), login(" ", "secret").errorData)
        assertEquals(snackBar("Password can't be empty"), login("rider1", "").errorData)
        // Failed logins store nothing, so the splash still shows Loading.
        assertEquals(MainScreenState.Loading, splash)
        // Without remember-me, earlier remembered credentials are overwritten with empty ones.
        LoginHelper().saveUserCredentialsUseCase(SaveUserCredentialsUseCase.Input("old", "pw"))
        login("rider1", "wrong")
        assertEquals(GetLoginScreenStateUseCase.Output(false, "", ""), LoginHelper().getLoginScreenStateUseCase())
    }

    @Test
    fun sdkLoginThenCheckInAndCheckout() = runBlocking {
        val sdk = SdkLoginHelper()
        val user = UserLogin("rider1", "secret", mobile_time = "2026-12-12 10:00:00")
        // SDK login takes the organisation id directly instead of going through organisation
        // login, and the test checks that the id is stored.
        assertTrue(sdk.loginRiderUseCase(SdkLoginRiderUseCase.Input(user, "ORG1")).isSuccess)
        assertEquals("rider1", backend.loggedIn)
        assertEquals("ORG1", sdk.fetchOrgDetailUseCase(Unit).orgId)
        assertEquals("HUB1", sdk.checkInDetailUseCase().storeName)
        // The check-in result holds a Boolean; the backend's checkedIn flag shows the call reached
        // the server.
        assertTrue(sdk.checkInRiderUseCase(CheckInRiderUseCase.Input("2026-12-12 10:01:00", 12.97, 77.59)).orNull!!)
        assertTrue(backend.checkedIn)
        assertEquals(true, sdk.checkoutUseCase(CheckoutUseCase.Input("2026-12-12 18:00:00")).orNull)
        assertFalse(backend.checkedIn)
    }

    @Test
    fun logoutOnlyWhenCheckedOutAndKeepsOrganisationAndRememberedLogin() = runBlocking {
        OrganizationHelper().organizationLoginUseCase(OrganizationLoginUseCase.Input("demo"))
        login("rider1", "secret", remember = true)
        checkIn()
        val main = MainHelper()
        // While the rider is checked in, logout is refused with an alert, and the backend still
        // shows the rider logged in.
        assertEquals(DisplayType.Alert("Logout Error", "You need to checkout in order to logout."), (main.logoutUseCase().errorData as ErrorData.GeneralError).displayType)
        assertEquals("rider1", backend.loggedIn)
        OrderDetailHelper().checkoutUseCase(CheckoutUseCase.Input("2026-12-12 18:00:00"))
        // After checkout, logout succeeds, the backend clears the rider and the splash falls back
        // to Initial. The organisation and the remembered credentials both survive.
        assertEquals(true, main.logoutUseCase().orNull)
        assertNull(backend.loggedIn)
        assertEquals(MainScreenState.Initial, splash)
        assertEquals("ORG1", LoginHelper().fetchOrgDetailUseCase(Unit).orgId)
        assertEquals(GetLoginScreenStateUseCase.Output(false, "rider1", "secret"), LoginHelper().getLoginScreenStateUseCase())
    }

    @Test
    fun loginTakesTheDutyStateFromTheServer() = runBlocking {
        // The backend reports the rider already on duty. Logout is refused after login, which
        // shows the duty state was taken from the server.
        backend.checkedIn = true
        loginDemoRider()
        val refused = MainHelper().logoutUseCase().errorData as ErrorData.GeneralError
        assertEquals("You need to checkout in order to logout.", refused.displayType.errorMessage)
    }

    @Test
    fun failedLogoutKeepsTheRiderLoggedIn() = runBlocking {
        loginDemoRider()
        // After the backend's token is changed, the app's token is no longer accepted, so logout
        // fails with Unauthorised and the local session stays.
        backend.accessToken = "expired"
        assertEquals(ErrorData.Unauthorised("Session expired, please login again"), MainHelper().logoutUseCase().errorData)
        assertTrue(splash is MainScreenState.Main)
    }

    @Test
    fun clearUserConfigKeepsLoginDataOnlyWhenAsked() = runBlocking {
        OrganizationHelper().organizationLoginUseCase(OrganizationLoginUseCase.Input("demo"))
        login("rider1", "secret", remember = true)
        LoginHelper().markLogoutBecauseUnauthorisedUseCase(true)
        val clear = ClearStorageHelper().clearUserConfigUseCase
        // keepLoginData true clears the hub and the rider session but keeps the organisation, the
        // remembered credentials and the unauthorised flag.
        assertTrue(clear(ClearUserConfigUseCase.Input(keepLoginData = true)))
        assertEquals(MainScreenState.Initial, splash)
        assertEquals("", SdkLoginHelper().checkInDetailUseCase().storeName)
        assertEquals(GetLoginScreenStateUseCase.Output(true, "rider1", "secret"), LoginHelper().getLoginScreenStateUseCase())
        // keepLoginData false also clears the organisation and the remembered login, so the splash
        // is back at Loading.
        assertTrue(clear(ClearUserConfigUseCase.Input(keepLoginData = false)))
        assertEquals(MainScreenState.Loading, splash)
        assertEquals(GetLoginScreenStateUseCase.Output(false, "", ""), LoginHelper().getLoginScreenStateUseCase())
    }
}
