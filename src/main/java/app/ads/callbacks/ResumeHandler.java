/*
 * Adapts a completion callback that takes a Throwable into the one-argument function shape. Kind 0
 * settles a FutureCompleter's future from the outcome, and any other kind hands the stored payload
 * to a ResultChannel. invoke casts its argument to Throwable, calls resume and returns the unit
 * value.
 */
package app.ads.callbacks;

import channels.ResultChannel;

import common.UnitValue;

import coroutines.DeferredResult;

import functions.OneArgFunction;

import futures.CompleterFuture;
import futures.FutureCompleter;

import java.util.concurrent.CancellationException;

import lambdas.LambdaBase;

public final class ResumeHandler extends LambdaBase implements OneArgFunction {

    // Selects which completion this handler forwards to.
    public final int kind;
    public final Object owner, payload;

    public final void resume(Throwable th) {
        // For kind 0, a null throwable means success, a CancellationException means cancel, and
        // anything else means failure. attemptedSetting is set in all three cases before the
        // future is touched.
        switch (kind) {
            case 0: {
                if (th != null) {
                    if (th instanceof CancellationException) {
                        FutureCompleter holder = (FutureCompleter)owner;
                        holder.attemptedSetting = true;
                        CompleterFuture completer = holder.future;
                        // The holder's references are cleared only when the delegate accepts the
                        // cancel; if the future is null or refuses the cancel, the holder keeps
                        // its fields. The other two branches follow the same rule.
                        if (completer != null && completer.delegate.cancel(true)) {
                            holder.tag = null;
                            holder.future = null;
                            holder.cancellationFuture = null;
                        }
                    } else {
                        FutureCompleter holder = (FutureCompleter)owner;
                        holder.attemptedSetting = true;
                        CompleterFuture completer = holder.future;
                        if (completer != null && completer.delegate.setFailure(th)) {
                            holder.tag = null;
                            holder.future = null;
                            holder.cancellationFuture = null;
                        }
                    }
                } else {
                    FutureCompleter holder = (FutureCompleter)owner;
                    // Success reads the value from the payload, which must be a DeferredResult.
                    Object result = ((DeferredResult)payload).getResult();
                    holder.attemptedSetting = true;
                    CompleterFuture completer = holder.future;
                    if (completer != null && completer.delegate.setResult(result)) {
                        holder.tag = null;
                        holder.future = null;
                        holder.cancellationFuture = null;
                    }
                }
                return;
            }
            default: {
                // The throwable is ignored here, so the payload is delivered whether the outcome
                // was success or failure.
                ResultChannel channel = (ResultChannel)owner;
                channel.deliver(payload);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object data) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                // Both branches do the same thing; data must be null or a Throwable, or the cast
                // throws.
                resume((Throwable)data);
                break;
            }
            default: {
                resume((Throwable)data);
                break;
            }
        }
        return unit;
    }

    public ResumeHandler(Object owner, int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

}
