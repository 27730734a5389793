package com.zenrerio.adverts.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenrerio.adverts.api.responses.payments.Payment;
import com.zenrerio.adverts.customview.AccountHistoryCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The account's payment history, one AccountHistoryCell per payment: its description, its date,
 * and its amount, method and status. A first page replaces the list (setData); later pages are
 * appended (addAllToData).
 */
public class AccountHistoryAdapter extends BaseAdapter {

    private final List<Payment> mData = new ArrayList<>();

    public void setData(List<Payment> payments) {
        mData.clear();
        if (payments != null) {
            mData.addAll(payments);
        }
        notifyDataSetChanged();
    }

    public void addAllToData(List<Payment> payments) {
        if (payments != null) {
            mData.addAll(payments);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Payment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mData.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountHistoryCell cell = convertView instanceof AccountHistoryCell
                ? (AccountHistoryCell) convertView
                : new AccountHistoryCell(parent.getContext());
        Payment payment = getItem(position);
        cell.setTitle(payment.getDescription());
        cell.setDate(payment.getDate());
        cell.setContent(getContentText(payment));
        return cell;
    }

    /**
     * "€12.50 - Card - Complete": the amount with two decimals, then the method and the status when
     * the payment has them.
     */
    public static String getContentText(Payment payment) {
        StringBuilder content = new StringBuilder(String.format(Locale.ENGLISH, "€%.2f", payment.getAmount()));
        if (payment.getPaymentMethod() != null && !payment.getPaymentMethod().isEmpty()) {
            content.append(" - ").append(payment.getPaymentMethod());
        }
        if (payment.getStatus() != null && !payment.getStatus().isEmpty()) {
            content.append(" - ").append(payment.getStatus());
        }
        return content.toString();
    }
}
