/*
 * Immutable value holding a latitude, longitude and accuracy, with equality and hashing based on
 * all three fields.
 */
package ondemand;

public final class SavedLocation {
    public final double lat;
    public final double lng;
    public final double accuracy;


    public SavedLocation(double lat, double lng, double accuracy) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final double getAccuracy() {
        return this.accuracy;
    }

    /**
     * A zero on either axis counts as having no coordinates, so a real point on the equator or the
     * prime meridian reports false.
     */
    public final boolean hasCoordinates() {
        return (lat != 0.0) && (lng != 0.0);
    }

    public String toString() {
        return "LocationData(lat=" + this.lat + ", lng=" + this.lng + ", accuracy=" + this.accuracy + ")";
    }

    /**
     * Uses the usual multiply-by-31 combination; it stays consistent with equals because
     * Double.hashCode and Double.compare both follow the double's bit pattern.
     */
    public int hashCode() {
        int result = Double.hashCode(this.lat);
        result = result * 31 + Double.hashCode(this.lng);
        result = result * 31 + Double.hashCode(this.accuracy);
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedLocation other)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==, which keeps
        // equals in step with hashCode.
        if (Double.compare(this.lat, other.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lng, other.lng) != 0) {
            return false;
        }
        if (Double.compare(this.accuracy, other.accuracy) != 0) {
            return false;
        }
        return true;
    }

}
