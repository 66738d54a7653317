/*
 * Reports a set of retry endpoints that is always empty; invoke delegates to the getter, so both
 * calls agree.
 */
package ondemand;

import com.garlafen.ondemand.core.interactor.RetryEndPoints;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class NoRetryEndPoints implements RetryEndPoints {
    public Set<String> getRetryEndPoints() {
        return SetsKt.emptySet();
    }

    public Set<String> invoke() {
        return getRetryEndPoints();
    }
}
