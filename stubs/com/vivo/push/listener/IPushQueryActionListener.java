/* Stand-in for the vivo push SDK's query listener (com.vivo.push.listener): the value asked for, or the error code. */
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String value);

    void onFail(Integer errorCode);
}
