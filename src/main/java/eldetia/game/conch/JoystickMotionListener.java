/*
 * Forwards joystick move events to native code through ConchJNI, passing the X, Y, Z and RZ stick
 * axes and the left and right trigger values; the LayaConch5 argument is not kept.
 */
package eldetia.game.conch;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import eldetia.game.browser.ConchJNI;

class JoystickMotionListener implements View.OnGenericMotionListener {
	
	JoystickMotionListener(LayaConch5 conch) {
    }

	@Override
    public final boolean onGenericMotion(View view, MotionEvent event) {
        
		// Only move events from a joystick source are forwarded.
		if (((event.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK)
                && (event.getAction() == MotionEvent.ACTION_MOVE))
				ConchJNI.handleJoystickEvent(event.getAxisValue(MotionEvent.AXIS_X), event.getAxisValue(MotionEvent.AXIS_Y),
	              event.getAxisValue(MotionEvent.AXIS_Z), event.getAxisValue(MotionEvent.AXIS_RZ), event.getAxisValue(MotionEvent.AXIS_LTRIGGER),
	              event.getAxisValue(MotionEvent.AXIS_RTRIGGER));
                // Returns false for every event, leaving it unconsumed so dispatch can continue to
                // other handlers.
                return false;
    }
}
