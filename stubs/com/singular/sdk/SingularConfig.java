// Stand-in for the Singular SDK, an attribution and analytics service that no reachable registry serves (named in README.md): it logs what it is given under the tag "Singular".
package com.singular.sdk;

public class SingularConfig {
    private final String apiKey;
    private long sessionTimeoutInSec;
    private boolean loggingEnabled;
    private int logLevel;

    public SingularConfig(String apiKey, String secret) {
        // The secret is ignored here; the SDK's config keeps it.
        this.apiKey = apiKey;
    }

    public SingularConfig withSessionTimeoutInSec(long seconds) {
        sessionTimeoutInSec = seconds;
        return this;
    }

    public SingularConfig withLoggingEnabled() {
        loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        logLevel = level;
        return this;
    }

    @Override
    public String toString() {
        return apiKey + " session timeout " + sessionTimeoutInSec + " s, logging " + loggingEnabled + " at level " + logLevel;
    }
}
