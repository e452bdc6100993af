/*
 * Wraps an Android Handler as a dispatcher that comes in a pair: a non-immediate context builds an
 * immediate twin with the same handler and name. Equality and hashing go by the handler's identity
 * alone, so the two compare equal.
 */
package dispatch.handler;

import android.os.Handler;

import dispatch.core.ScheduledDispatch;

import i.d.b.h_2;

public final class HandlerContext extends HandlerDispatcher  implements ScheduledDispatch {
   public final Handler handler;
   public final String name;
   public final boolean immediate;
   public volatile HandlerContext _immediate;

   public HandlerContext(Handler handler, String name, boolean immediate) {
      super(null);
      this.handler = handler;
      this.name = name;
      this.immediate = immediate;
      // An immediate context is its own twin, so only a non-immediate one builds another; that new
      // one points at itself, so construction stops after one extra object.
      this._immediate = this.immediate ? this : null;
      if (this._immediate == null) {
         this._immediate = new HandlerContext(this.handler, this.name, true);
      }

   }

   @Override
   public boolean equals(Object other) {
      return other instanceof HandlerContext && ((HandlerContext)other).handler == this.handler;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.handler);
   }

   @Override
   public String toString() {
      String var10000;
      if (this.name != null) {
         // With name "Main", the immediate twin prints "Main [immediate]"; without a name, only
         // the handler's text shows, whatever the flag.
         var10000 = this.immediate ? "" + this.name + " [immediate]" : this.name;
      } else {
         String it = this.handler.toString();
         h_2.a(it, "handler.toString()");
         var10000 = it;
      }

      return var10000;
   }
}
