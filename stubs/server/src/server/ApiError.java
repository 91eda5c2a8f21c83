// Stand-in for the app's backend server: an answer with a code other than 200, whose msg the app shows.
package server;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
