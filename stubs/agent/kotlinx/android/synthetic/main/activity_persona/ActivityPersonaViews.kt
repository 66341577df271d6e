// Stands for the views that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, not to be had)
// generated for layout activity_persona: each property looks its view up in the activity.
package kotlinx.android.synthetic.main.activity_persona

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralravel.android.R
import com.ralravel.android.utils.ProgressWheel

/**
 * Views are not cached, unlike the plugin's properties; a view missing from the layout throws here
 * instead of yielding null.
 */
val Activity.persona_version_text_tv: TextView get() = findViewById<TextView>(R.id.persona_version_text_tv)!!
val Activity.persona_unlock_iv: ImageView get() = findViewById<ImageView>(R.id.persona_unlock_iv)!!
val Activity.persona_company_name_tv: TextView get() = findViewById<TextView>(R.id.persona_company_name_tv)!!
val Activity.person_app_grid: RecyclerView get() = findViewById<RecyclerView>(R.id.person_app_grid)!!
val Activity.progress_wheel: ProgressWheel get() = findViewById<ProgressWheel>(R.id.progress_wheel)!!
val Activity.persona_custom_logo_iv: ImageView get() = findViewById<ImageView>(R.id.persona_custom_logo_iv)!!
val Activity.quick_setting_flash_iv: ImageView get() = findViewById<ImageView>(R.id.quick_setting_flash_iv)!!
val Activity.progressPersona: ProgressBar get() = findViewById<ProgressBar>(R.id.progressPersona)!!
val Activity.root_layout: ViewGroup get() = findViewById<ViewGroup>(R.id.root_layout)!!
val Activity.fragment_statusbar: View get() = findViewById<View>(R.id.fragment_statusbar)!!
val Activity.persona_config_iv: ImageView get() = findViewById<ImageView>(R.id.persona_config_iv)!!
val Activity.persona_title_tv: TextView get() = findViewById<TextView>(R.id.persona_title_tv)!!
