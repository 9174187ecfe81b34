/* Stand-in for the vivo push SDK's action listener (com.vivo.push.listener): the call's state, 0 = success. */
package com.vivo.push.listener;

public interface IPushActionListener {
    void onStateChanged(int state);
}
