/*
 * Starts the project through RiderAppTest, then checks that every public no-argument getter of
 * each listed helper returns a non-null value. Getters are found by reflection, so each helper
 * property is covered without being named. A failing assertion reports the helper and getter by
 * name. A new property on a listed helper comes under this check at once, but a new helper class
 * must be added to the list.
 */
package com.garlafen.ondemand.riderapp

import com.garlafen.ondemand.riderapp.framework.fcm.FcmHelper
import com.garlafen.ondemand.riderapp.framework.login.LoginHelper
import com.garlafen.ondemand.riderapp.framework.login.SdkLoginHelper
import com.garlafen.ondemand.riderapp.framework.main.ClearStorageHelper
import com.garlafen.ondemand.riderapp.framework.main.LocationUseCaseHelper
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import com.garlafen.ondemand.riderapp.framework.main.StatusUpdateHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.LoginHistoryHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.OrderDetailHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.OrderHistoryHelper
import com.garlafen.ondemand.riderapp.framework.main.menuitems.CheckInHelper
import com.garlafen.ondemand.riderapp.framework.main.settings.FirebaseSettingHelper
import com.garlafen.ondemand.riderapp.framework.main.settings.SettingsHelper
import com.garlafen.ondemand.riderapp.framework.organization.OrganizationHelper
import com.garlafen.ondemand.riderapp.framework.splash.SplashHelper
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : RiderAppTest() {
    @Test
    fun everyHelperPropertyResolvesAfterTheStart() {
        listOf(
            SplashHelper(), LoginHelper(), SdkLoginHelper(), OrganizationHelper(), MainHelper(), SettingsHelper(),
            FirebaseSettingHelper(), CheckInHelper(), OrderDetailHelper(), OrderHistoryHelper(), LoginHistoryHelper(),
            StatusUpdateHelper(), ClearStorageHelper(), LocationUseCaseHelper(), FcmHelper(),
        ).forEach { helper ->
            helper.javaClass.declaredMethods
                .filter { it.parameterCount == 0 && Modifier.isPublic(it.modifiers) && it.name.startsWith("get") }
                .forEach { getter -> assertNotNull("${helper.javaClass.simpleName}.${getter.name}", getter.invoke(helper)) }
        }
    }
}
