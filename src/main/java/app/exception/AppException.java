/*
 * Holds an error message together with the exception that caused it, and gives them value
 * equality, a hash and a readable string. The message is passed to i_2.f before it is stored, and
 * the exception may be null.
 */
package app.exception;

import xh.i_2;

public final class AppException {
    public final String message;

    public final Exception exception;

    public AppException(Exception exception, String str) {
        i_2.f("message", str);
        this.message = str;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppException)) {
            return false;
        }
        AppException appException = (AppException) obj;
        if (!i_2.a(this.message, appException.message)) {
            return false;
        }
        if (!i_2.a(this.exception, appException.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The message hash is multiplied by 31 and the exception hash is added, with a null
        // exception counting as 0. For example, a message hash of 2 with no exception gives 62.
        int hashCode = this.message.hashCode() * 31;
        return (this.exception == null ? 0 : this.exception.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return "AppException(message=" + this.message + ", exception=" + this.exception + ")";
    }
}
