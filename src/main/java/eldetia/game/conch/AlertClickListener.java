/*
 * Handles a dialog button click by cancelling the dialog, then acting on the type given at
 * construction: 1 calls ConchJNI.alertCallback, 2 exits the game, and other values do nothing.
 */
package eldetia.game.conch;

import android.content.DialogInterface;

import eldetia.game.browser.ConchJNI;

final class AlertClickListener implements DialogInterface.OnClickListener {
    LayaConch5 conch;
    int type;
    
    AlertClickListener(LayaConch5 conch, int type) {
        this.conch = conch;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        if (this.type == 1) {
        	ConchJNI.alertCallback();
        } else if (this.type == 2) {
        	conch.game_plugin_exitGame();
        }
    }
}
