// View accessors for res/layout/row_message.xml on a View (the ".view" variant), in the form the
// Kotlin Android Extensions plugin synthesizes them: one extension property per view id, looked up
// by id under the receiver.
package kotlinx.android.synthetic.main.row_message.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrerio.adverts.R

val View.image_other_user_avatar: ImageView
    get() = findViewById<ImageView>(R.id.image_other_user_avatar) as ImageView

val View.holder_message_bubble: LinearLayout
    get() = findViewById<LinearLayout>(R.id.holder_message_bubble) as LinearLayout

val View.text_message: TextView
    get() = findViewById<TextView>(R.id.text_message) as TextView

val View.text_timestamp: TextView
    get() = findViewById<TextView>(R.id.text_timestamp) as TextView
