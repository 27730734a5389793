/*
 * Binds one message row and styles it by whether the sender is the signed-in user. Its
 * dependencies are injected in init, so bindData can only run after construction completes. For
 * the user's own messages the avatar is hidden and the bubble is aligned right. For other senders
 * the avatar is loaded and opens that sender's profile when tapped. Because rows are recycled,
 * each branch resets the colour, background and alignment that the other branch sets.
 */
package com.zenrerio.adverts.messages

import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import com.zenrerio.adverts.R
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity
import com.zenrerio.adverts.api.image.transform.CircleTransform
import com.zenrerio.adverts.api.responses.pms.Message
import com.zenrerio.adverts.models.RecyclerViewCheckboxModel
import com.zenrerio.adverts.modules.ProfileManager
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent
import com.zenrerio.adverts.utils.extensions.escapeHtml
import com.zenrerio.adverts.utils.extensions.safeLoad
import com.zenrerio.adverts.utils.extensions.safeUrl
import com.zenrerio.adverts.utils.extensions.visible
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.row_message.view.*
import javax.inject.Inject

class MessageViewHolder(component: FragmentViewHolderComponent, rootView: View) : RecyclerView.ViewHolder(rootView) {

    @Inject lateinit var activity: AppCompatActivity
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var profileManager: ProfileManager

    init {
        component.inject(this)
    }

    fun bindData(model: RecyclerViewCheckboxModel<Message>) {
        // A model without a message leaves the row's previous content unchanged.
        val message = model.dataObject ?: return

        // Compares the profile id, as a string, with the sender id; getPrivateProfile() must not
        // return null here.
        if (profileManager.getPrivateProfile()!!.getId().toString() == message.fromUser.id) {
            itemView.image_other_user_avatar.visible(false)

            itemView.text_timestamp.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_message_timestamp))

            itemView.holder_message_bubble.setBackgroundResource(R.drawable.message_user_bubble)

            val params = itemView.holder_message_bubble.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        } else {
            picasso.safeLoad(message.fromUser.avatarUrl.safeUrl())
                    .placeholder(R.drawable.icon_empty_user_circular)
                    .transform(CircleTransform(false))
                    .into(itemView.image_other_user_avatar)
            itemView.image_other_user_avatar.visible(true)

            itemView.image_other_user_avatar.setOnClickListener {
                val userId = message.fromUser.id.toLong()
                // An id of 0 does nothing; otherwise the signed-in user's own id opens the private
                // profile and any other id opens the public one.
                if (userId != 0L) {
                    val intent = if (profileManager.isLoggedInUser(userId)) {
                        AdvertsPrivateProfileActivity.getIntent(activity, userId)
                    } else {
                        AdvertsPublicProfileActivity.getIntent(activity, userId)
                    }
                    activity.startActivity(intent)
                }
            }

            itemView.text_timestamp.setTextColor(ContextCompat.getColor(itemView.context, R.color.new_secondary_info_text))

            itemView.holder_message_bubble.setBackgroundResource(R.drawable.message_other_user_bubble)

            val params = itemView.holder_message_bubble.layoutParams as RelativeLayout.LayoutParams
            // Passing 0 removes the right-alignment rule that a recycled own-message row may still
            // carry.
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
        }

        // Set after both branches, so every bound row gets its text and timestamp.
        itemView.text_message.text = message.getMessage().escapeHtml()
        itemView.text_timestamp.text = message.getSentAt()
    }
}
