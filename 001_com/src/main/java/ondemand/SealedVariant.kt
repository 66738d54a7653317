package ondemand

/**
 * Closed set of variants, so a when over it can be exhaustive without an else branch.
 */
sealed class SealedVariant {
    object VariantA : SealedVariant()
    object VariantB : SealedVariant()
    object VariantC : SealedVariant()
    object VariantD : SealedVariant()
    object VariantE : SealedVariant()
    object VariantF : SealedVariant()
    object VariantG : SealedVariant()
}
