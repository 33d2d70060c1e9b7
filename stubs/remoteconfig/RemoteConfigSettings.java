// Stand-in for Firebase Remote Config (not served here): the client's fetch settings.
package remoteconfig;

public final class RemoteConfigSettings {

    private final long minimumFetchInterval;

    private RemoteConfigSettings(long minimumFetchInterval) {
        this.minimumFetchInterval = minimumFetchInterval;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    public static final class Builder {

        private long minimumFetchInterval = 43200;

        public Builder setMinimumFetchInterval(long seconds) {
            this.minimumFetchInterval = seconds;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(minimumFetchInterval);
        }
    }
}
