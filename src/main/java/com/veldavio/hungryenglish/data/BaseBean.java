/*
 * Generic response envelope made of a success flag, an error code and message, and a typed
 * payload, exposed through the IModel checks the network layer calls. It is also Parcelable, but
 * only the flag, code and message travel through a Parcel.
 */
package com.veldavio.hungryenglish.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.droidlover.xdroidmvp.net.IModel;

public class BaseBean<T> implements IModel,Parcelable {

	public boolean resultStatus;
	public String errorCode;
	public String errorMessage;
	public T resultData;

	public boolean stateSuccess() {
		return resultStatus;
	}

	/**
	 * True only when the call succeeded and a payload came back; a successful response with no
	 * resultData gives false.
	 */
	public boolean dataNotNull(){
		return resultStatus && resultData != null;
	}

	@Override
	public boolean isAuthError() {
		// Compares against one fixed code; a null errorCode gives false rather than an exception
		// because equals is called on the literal.
		return "100104".equals(errorCode);
	}

	@Override
	public boolean isBizError() {
		return false;
	}

	@Override
	public String getErrorMsg() {
		return errorMessage;
	}

	@Override
	public boolean isNull() {
		return false;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them, so changing one side
     * alone misreads the rest. resultData is not written, so it is null after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.resultStatus ? 1 : 0));
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
    }

    public BaseBean() {
    }

    public BaseBean(Parcel in) {
        this.resultStatus = in.readByte() != 0;
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
    }

    public static final Creator<BaseBean> CREATOR = new Creator<BaseBean>() {
        @Override
        public BaseBean createFromParcel(Parcel source) {
            return new BaseBean(source);
        }

        @Override
        public BaseBean[] newArray(int size) {
            return new BaseBean[size];
        }
    };
}
