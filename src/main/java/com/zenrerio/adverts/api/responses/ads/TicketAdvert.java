/*
 * Extends Advert with ticket details: travel date, seat, event date and time, face value, venue
 * and ticket count, all held as strings. Getters return an empty string when StringUtils.isNotNull
 * rejects the field. When parcelling, Advert first writes or reads its own fields and the seven
 * ticket strings follow, so a TicketAdvert must be rebuilt through its own CREATOR for the reads
 * to line up.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class TicketAdvert extends Advert implements Parcelable {

    @Expose private String mTravelDate;
    /**
     * All values, including the ticket count and face value, stay as text, and no parsing or
     * number checks happen in this class.
     */
    @Expose private String   mSeat;
    @Expose private String   mEventDate;
    @Expose private String   mEventTime;
    @Expose private String   mFaceValue;
    @Expose private String   mVenue;
    @Expose private String   mNumTickets;

    public TicketAdvert() {
    }

    @NonNull
    public String getTravelDate() {
        return StringUtils.isNotNull(mTravelDate) ? mTravelDate : "";
    }

    @NonNull
    public String getSeat() {
        return StringUtils.isNotNull(mSeat) ? mSeat : "";
    }

    @NonNull
    public String getEventDate() {
        return StringUtils.isNotNull(mEventDate) ? mEventDate : "";
    }

    @NonNull
    public String getEventTime() {
        return StringUtils.isNotNull(mEventTime) ? mEventTime : "";
    }

    @NonNull
    public String getFaceValue() {
        return StringUtils.isNotNull(mFaceValue) ? mFaceValue : "";
    }

    @NonNull
    public String getVenue() {
        return StringUtils.isNotNull(mVenue) ? mVenue : "";
    }

    @NonNull
    public String getNumTickets() {
        return StringUtils.isNotNull(mNumTickets) ? mNumTickets : "";
    }

    public void setTravelDate(String travelDate) {
        mTravelDate = travelDate;
    }

    public void setSeat(String seat) {
        mSeat = seat;
    }

    public void setEventDate(String eventDate) {
        mEventDate = eventDate;
    }

    public void setEventTime(String eventTime) {
        mEventTime = eventTime;
    }

    public void setFaceValue(String faceValue) {
        mFaceValue = faceValue;
    }

    public void setVenue(String venue) {
        mVenue = venue;
    }

    public void setNumTickets(String numTickets) {
        mNumTickets = numTickets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent's fields come first in the parcel, matching the super(in) call that opens the
        // Parcel constructor.
        super.writeToParcel(out, flags);
        // Writing through the getters rather than the fields turns a null value into an empty
        // string, so after a round trip the field holds an empty string instead of null.
        out.writeString(getTravelDate());
        out.writeString(getSeat());
        out.writeString(getEventDate());
        out.writeString(getEventTime());
        out.writeString(getFaceValue());
        out.writeString(getVenue());
        out.writeString(getNumTickets());
    }

    public TicketAdvert(Parcel in) {
        // Advert must read exactly what its writeToParcel produced, or these seven reads start at
        // the wrong position.
        super(in);
        mTravelDate = in.readString();
        mSeat = in.readString();
        mEventDate = in.readString();
        mEventTime = in.readString();
        mFaceValue = in.readString();
        mVenue = in.readString();
        mNumTickets = in.readString();
    }

    public static final Parcelable.Creator<TicketAdvert> CREATOR = new Parcelable.Creator<TicketAdvert>() {
        public TicketAdvert createFromParcel(Parcel in) {
            return new TicketAdvert(in);
        }

        public TicketAdvert[] newArray(int size) {
            return new TicketAdvert[size];
        }
    };
}
