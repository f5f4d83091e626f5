// Stand-in for the social SDK's Graph response: error is null on success.
package sdk;

public final class ApiResponse {
    public final String error;

    public ApiResponse(String error) {
        this.error = error;
    }
}
