/*
 * Caches API client objects in companion-object fields and creates each one on first read of its
 * getter. invokeApi and client each build their own InvokeServerApi, so two separate instances
 * exist; defaultClient returns client to Java callers as a static.
 */
package com.sydeno.velnezo.network.invoke

import com.sydeno.velnezo.network.api.ApiService

class CallServer {
    companion object {

        private var invokeApiInstance: InvokeServerApi? = null

        private var clientInstance: ApiService? = null

        val invokeApi: InvokeServerApi
            get() {
                if (invokeApiInstance == null) {
                    invokeApiInstance = InvokeServerApi()
                }
                return invokeApiInstance!!
            }

        val client: ApiService
            get() {
                if (clientInstance == null) {
                    // InvokeServerApi is assignable to ApiService, but this object is distinct
                    // from invokeApiInstance.
                    clientInstance = InvokeServerApi()
                }
                return clientInstance!!
            }

        @JvmStatic
        val defaultClient: ApiService
            get() = client
    }
}
