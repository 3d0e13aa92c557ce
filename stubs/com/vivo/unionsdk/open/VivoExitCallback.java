// Stand-in for the vivo union SDK's exit callback: only what this project's code calls.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
