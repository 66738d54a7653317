/*
 * A closed set of three singleton option states, so when expressions over it can be exhaustive.
 */
package ondemand

sealed class OptionState() {
    object InStore: OptionState()
    object OutForDelivery: OptionState()
    object ReturningToStore: OptionState()
}
