package ondemand

/**
 * Main-screen states; only Main carries a navigation selection.
 */
sealed class MainScreenState {
    object Initial: MainScreenState()
    data class Main(val navSelection: ScreenState) : MainScreenState()
    object Loading : MainScreenState()
}
