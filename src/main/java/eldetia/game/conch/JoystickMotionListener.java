package eldetia.game.conch;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import eldetia.game.browser.ConchJNI;

class JoystickMotionListener implements View.OnGenericMotionListener {
	
	JoystickMotionListener(LayaConch5 paramLayaConch5) {
    }

	@Override
    public final boolean onGenericMotion(View paramView, MotionEvent paramMotionEvent) {
        
		// Only move events from a joystick source are forwarded. The axes are X, Y, Z, RZ,
		// LTRIGGER and RTRIGGER (0, 1, 11, 14, 17 and 18).
		if (((paramMotionEvent.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK)
                && (paramMotionEvent.getAction() == MotionEvent.ACTION_MOVE))
				ConchJNI.handleJoystickEvent(paramMotionEvent.getAxisValue(0), paramMotionEvent.getAxisValue(1),
	              paramMotionEvent.getAxisValue(11), paramMotionEvent.getAxisValue(14), paramMotionEvent.getAxisValue(17),
	              paramMotionEvent.getAxisValue(18));
                // Returning false leaves the event unconsumed, so other handlers still receive it.
                return false;
    }
}
