package com.belvodex.main.bean

/**
 * Posted on EventBus when the user leaves the app from the main screen's exit dialog.
 */
class CloseActivityEvent
