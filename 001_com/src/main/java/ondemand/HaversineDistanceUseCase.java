/*
 * Computes the great-circle distance in meters between two coordinates with the haversine formula.
 * invoke wraps the result in an Output and returns it directly without using the continuation. A
 * missing start point or any caught exception yields 0.
 */
package ondemand;

import com.garlafen.ondemand.riderapp.interactor.usecase.location.CalculateDistanceBetweenLocationUseCase;

import kotlin.coroutines.Continuation;

public final class HaversineDistanceUseCase implements CalculateDistanceBetweenLocationUseCase {
    @Override
    public Object invoke(Input input, Continuation continuation) {
        return new Output(haversineDistance(input.getLat(), input.getLng(), input.getLat2(), input.getLng2()));
    }

    public final double haversineDistance(Double lat1, Double lng1, double lat2, double lng2) {
        // Only the start point is nullable; if either start coordinate is null, the result is 0,
        // the same as for identical points.
        if (lat1 != null && lng1 != null) {
            try {
                com.garlafen.ondemand.riderapp.framework.platform.Math mathPlatform = new com.garlafen.ondemand.riderapp.framework.platform.Math();
                // Mean Earth radius in meters, which puts the result in meters.
                double earthRadius = 6371000.0;
                double dLat = mathPlatform.toRadians(lat2 - lat1);
                double dLon = mathPlatform.toRadians(lng2 - lng1);
                double halfDLat = dLat / 2;
                double halfDLon = dLon / 2;
                // a is the squared half-chord; for points one degree apart on a meridian, dLat ≈
                // 0.017453 rad and a ≈ 7.615e-5.
                double a = Math.sin(halfDLat) * Math.sin(halfDLat)
                + Math.cos(mathPlatform.toRadians(lat1)) * Math.cos(mathPlatform.toRadians(lat2))
                * Math.sin(halfDLon) * Math.sin(halfDLon);
                // c is the central angle in radians; for that example c ≈ 0.017453, giving about
                // 111,195 m.
                double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                return earthRadius * c; // Distance in meters
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}
