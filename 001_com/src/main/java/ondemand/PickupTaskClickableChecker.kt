/*
 * Decides whether an order list item can be clicked; the pickup and drop rules apply only when the
 * IsPudoFlowEnabled setting is on, and the println calls only trace which branch was taken.
 */
package ondemand

import com.garlafen.ondemand.riderapp.interactor.usecase.appsettings.IsPudoFlowEnabledUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.orderdetail.CheckOrderListItemIsClickable

class PickupTaskClickableChecker(
    private val checkIsPickupFlow : IsPudoFlowEnabledUseCase,
) : CheckOrderListItemIsClickable {
    override fun invoke(input: OrderData) = isClickableInPickupFlow(input)

    fun isClickableInPickupFlow(task: OrderData): Boolean {
        return if (checkIsPickupFlow()) {
            println("--> Pickup Flow")
            when {
                // RTO tasks are always clickable in this flow, whatever their pickup state.
                task.isRto -> {
                    println("--> RTO Task")
                    true
                }
                else -> {
                    println("--> Pickup Task: ${task.isPickup}")
                    // After pickup is completed or the gate is reached, only non-pickup tasks stay
                    // clickable; before that, only pickup tasks are. Example: isPickup true and
                    // isPickupCompleted true gives false.
                    if (task.isPickupCompleted || task.isReachedGate) {
                        println("--> Pickup Complete ${task.isPickupCompleted} || Reached Gate ${task.isReachedGate}")
                        !task.isPickup
                    } else {
                        task.isPickup
                    }
                }
            }
        } else {
            // With the flow off, every item is clickable.
            true
        }
    }
}
