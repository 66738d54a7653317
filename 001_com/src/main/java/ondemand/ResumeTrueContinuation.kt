package ondemand

import kotlin.coroutines.Continuation

/**
 * Suspending function that resumes [continuation] with a fixed result of
 * `true`.
 */
class ResumeTrueContinuation(
    private val continuation: Continuation<Boolean>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Same single-resume rule as for any Continuation: calling this twice throws.
        continuation.resumeWith(Result.success(true))
    }
}
