/*
 * Stores the context passed to its constructor, next to an empty OAID string and two timestamps.
 */
package com.welralor.sinceresdk;

import android.content.Context;

public class OAIDUtil {

 private Context mContext;
 private String mOaid = "";
 private long timeb;
 private long timee;

 public OAIDUtil(Context mContext) {
  this.mContext = mContext;
 }


}
