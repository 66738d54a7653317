/*
 * Builds the header map sent with requests. It combines the rider id, access token and
 * organisation id from the local store with app version, flavour, type, language and package name
 * from the native header use case, and adds a fixed JSON content type.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.HeaderProviderUseCase
import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.interactor.usecase.HeaderNativeUseCase

class HeaderProvider(
    private val localStore: LocalStore,
    private val headerNativeUseCase: HeaderNativeUseCase
) : HeaderProviderUseCase {
    override operator fun invoke(input: Any?): Map<String, Any> {
        // Store values and native header data are read again on every call, so a changed token or
        // language appears in the next map.
        val headerData = headerNativeUseCase()
        val headersMap = hashMapOf<String, Any>(
            "user-id" to localStore.getValue("RIDER_ID", ""),
            "access-token" to localStore.getValue("ACCESS_TOKEN", ""),
            "Content-Type" to "application/json",
            "organisation-id" to localStore.getValue("USER_LOGIN_ORG_ID", ""),
            "x-app-version" to headerData.appVersion,
            "x-app-flavor" to headerData.appFlavour,
            "x-app-type" to headerData.appType,
            "Accept-Language" to headerData.appLanguage,
            "x-app-package-name" to headerData.appPackageName
        );
        // the access token is left out of the log
        println("test : ${headersMap - "access-token"} :: $headerData")
        return headersMap
    }
}
