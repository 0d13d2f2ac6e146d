/*
 * Immutable pair of an access token and a refresh token. Its text form, equality and hash all use
 * both fields, and equality compares them through i_2.a.
 */
package app.auth2;

import xh.i_2;

public final class Login {
    public final String accessToken;
    public final String refreshToken;

    @Override
    public final String toString() {
        return "Login(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ')';
    }


    public Login(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Login)) return false;
        Login login = (Login) obj;
        return i_2.a(accessToken, login.accessToken)
                && i_2.a(refreshToken, login.refreshToken);
    }

    @Override
    public final int hashCode() {
        // The hash is refreshToken.hashCode() + 31 * accessToken.hashCode(). Both tokens must be
        // non-null, or this throws NullPointerException.
        return refreshToken.hashCode() + (accessToken.hashCode() * 31);
    }
}
