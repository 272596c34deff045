package installations;

/** The stripped-package installation auth token the merged MultiCallback puts in a request header. */
public final class InstallationToken {
    private final String token;

    public InstallationToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
