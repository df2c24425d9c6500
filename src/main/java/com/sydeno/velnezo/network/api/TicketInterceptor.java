/*
 * Adds a fixed "test=1" query parameter and a "ticket" header to every OkHttp request. The ticket
 * is cached in a field and reloaded from SettingProvider when the cached value is blank or
 * markStale() has flagged it. The stale flag is cleared only once a reload yields a non-blank
 * ticket.
 */
package com.sydeno.velnezo.network.api;

import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TicketInterceptor implements Interceptor {

    private String ticket;

    private boolean ticketStale;

    private SettingProvider settings;

    TicketInterceptor(SettingProvider settings) {
        this.settings = settings;
        this.ticket = settings.getTicket();
    }

    void markStale() {
        this.ticketStale = true;
    }

    private boolean isTicketBlank(String ticket) {
        return this.ticket == null || this.ticket.isEmpty();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // Copies the original URL, appends test=1, and keeps every existing query parameter.
        HttpUrl changeUrl = original.url().newBuilder().build()
                .newBuilder()
                .addQueryParameter("test", "1")
                .build();
        Request.Builder requestBuilder = original.newBuilder()
                .url(changeUrl);

        // If saved.. and ( current is blank or stale ) use saved
        if (isTicketBlank(ticket) || ticketStale) {
            // Reloading here means a ticket saved after construction is picked up on a later
            // request.
            ticket = settings.getTicket();
            if (!isTicketBlank(ticket)) {
                // If the reload is still blank, the flag stays set so the next request tries
                // again.
                ticketStale = false;
            }
        }
        // Finally, decorate the request with the ticket header

        if (ticket != null) {
            requestBuilder.header("ticket", ticket);
        }
        return chain.proceed(requestBuilder.build());
    }
}
