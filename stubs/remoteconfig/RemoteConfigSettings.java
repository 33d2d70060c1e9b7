// Stand-in for Firebase Remote Config (not served here): the client's fetch settings.
package remoteconfig;

public final class RemoteConfigSettings {

    private RemoteConfigSettings() {
    }

    public static final class Builder {

        /**
         * The interval is discarded here, unlike in Firebase's builder.
         */
        public Builder setMinimumFetchInterval(long seconds) {
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings();
        }
    }
}
