/*
 * Turns a failed Volley request into a numeric error code and reports it as an error to the
 * payment service's view callbacks, along with the service's card list.
 */
package ir.normebex.mpl.pecpayment.api;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.k;

final class ErrorHandler implements k.a {
    private PaymentService service;

    ErrorHandler(PaymentService service) {
        this.service = service;
    }

    @Override
    public void a(VolleyError error) {
        //some error happened

        int errorCode = 0;

        // Error types not matched below keep code 0.
        if (error instanceof TimeoutError)
            errorCode = 2;
        else if (error instanceof NoConnectionError) {
            // This check must come before NetworkError, because Volley's NoConnectionError extends
            // NetworkError and would otherwise get 1002.
            errorCode = 1000;
        } else if (error instanceof ServerError) {
            errorCode = 1001;
        } else if (error instanceof NetworkError) {
            errorCode = 1002;
        }
        service.notifyViewCallbacks(null, null, -1, true, errorCode, service.cardList);

    }
}
