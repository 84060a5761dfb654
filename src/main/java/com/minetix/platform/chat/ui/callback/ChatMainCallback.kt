/*
 * Main chat screen callbacks, which add nothing to the inherited back and more clicks.
 */
package com.minetix.platform.chat.ui.callback

interface ChatMainCallback: ActionBarCallback
