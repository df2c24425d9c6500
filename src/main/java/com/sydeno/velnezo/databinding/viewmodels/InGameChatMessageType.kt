/*
 * Carries the InGameChatMessage type as a Gson TypeToken for reflective deserialization.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.google.gson.reflect.TypeToken
import com.sydeno.velnezo.models.InGameChatMessage

class InGameChatMessageType : TypeToken<InGameChatMessage>()
