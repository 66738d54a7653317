package ondemand

/**
 * Closed set of three option states, so a when over them needs no else branch.
 */
sealed class OptionState() {
    object OptionStateA: OptionState()
    object OptionStateB: OptionState()
    object OptionStateC: OptionState()
}
