// Stands for the views that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, not to be had)
// generated for layout splash_screen: each property looks its view up in the activity.
package kotlinx.android.synthetic.main.splash_screen

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ralravel.android.R

/**
 * Uncached, unlike the plugin; absent views throw.
 */
val Activity.splash_company_mageView: ImageView get() = findViewById<ImageView>(R.id.splash_company_mageView)!!
val Activity.splash_version_tv: TextView get() = findViewById<TextView>(R.id.splash_version_tv)!!
val Activity.splash_pb: ProgressBar get() = findViewById<ProgressBar>(R.id.splash_pb)!!
