/*
 * Prepares an edge-to-edge window with white status bar icons over red, loads the menu once, and
 * passes it with a New York clock into the themed Compose root.
 */
package com.gavin.demo.limfong

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import com.gavin.demo.limfong.data.MenuRepo
import com.gavin.demo.limfong.data.defaultClock
import com.gavin.demo.limfong.ui.LimFongApp
import com.gavin.demo.limfong.ui.LimFongTheme
import com.gavin.demo.limfong.ui.Red

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Light (white) status bar icons on a dark red status bar
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        window.statusBarColor = Red.toArgb()
        // Loaded here, outside setContent, so recomposition never reloads it; each new activity
        // creation does.
        val menu = MenuRepo.load(this)
        setContent {
            LimFongTheme {
                LimFongApp(menu, defaultClock())
            }
        }
    }
}
