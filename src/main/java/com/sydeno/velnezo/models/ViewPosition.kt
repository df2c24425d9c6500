package com.sydeno.velnezo.models

data class ViewPosition(var x: Float, var y: Float)
