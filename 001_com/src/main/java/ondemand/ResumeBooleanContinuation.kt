package ondemand

import kotlin.coroutines.Continuation

/**
 * Suspending function that resumes [continuation] with the boolean it receives.
 *
 * @param continuation The continuation to resume when the result is ready.
 */
class ResumeBooleanContinuation(
    private val continuation: Continuation<Boolean>
) : suspend (Boolean) -> Unit {

    /**
     * Resumes the continuation with the given [value].
     *
     * @param value The boolean result to deliver to the suspended coroutine.
     */
    override suspend operator fun invoke(value: Boolean) {
        // A Continuation may be resumed only once; a second call throws IllegalStateException.
        continuation.resumeWith(Result.success(value))
    }
}
