/*
 * Loads the cash-on-delivery settlement payment methods saved as a JSON array in the local store.
 */
package ondemand

import com.garlafen.ondemand.core.interactor.LocalStore
import com.garlafen.ondemand.riderapp.framework.network.model.login.CodReconPaymentMethod
import com.garlafen.ondemand.riderapp.interactor.usecase.codsettlement.FetchCODSettlementPaymentModes
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CodReconPaymentMethodsProvider(private val localStore: LocalStore) : FetchCODSettlementPaymentModes {
    override fun invoke(): List<CodReconPaymentMethod> = loadPaymentMethods()

    fun loadPaymentMethods(): List<CodReconPaymentMethod> {
        val saved = localStore.getValue("SHARED_PREF_COD_RECON_PAYMENT_METHODS", "")
        // A missing or empty saved value gives an empty list, not an error.
        return if (saved.isNotEmpty()) {
            // The default Json instance is used, so saved text with unknown keys or malformed
            // content makes decoding throw.
            Json.decodeFromString(ListSerializer(CodReconPaymentMethod.serializer()), saved)
        } else {
            emptyList()
        }
    }
}
