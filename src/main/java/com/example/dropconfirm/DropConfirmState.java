package com.example.dropconfirm;

import net.minecraft.world.item.ItemStack;

/** Holds the pending drop state. */
public final class DropConfirmState {

    /** Milliseconds before a pending drop automatically expires. */
    public static final long TIMEOUT_MS = 3_000L;

    /**
     * One shared slot for both mixins, so only one drop can be pending at a time.
     */
    private static ItemStack pendingItem   = ItemStack.EMPTY;
    private static Runnable  pendingAction = null;
    private static long      pendingStartMs = 0L;
    private static boolean   executing      = false;

    private DropConfirmState() {}

    /** Store pending drop action. Overwrites any previous pending. */
    public static void setPending(ItemStack item, Runnable action) {
        // Copied so the HUD keeps showing the item as it was when the drop was deferred.
        pendingItem    = item.copy();
        pendingAction  = action;
        pendingStartMs = System.currentTimeMillis();
    }

    /** Execute the pending action and clear state. */
    public static void execute() {
        Runnable action = pendingAction;
        // State is cleared before the action runs, so the action runs at most once and isPending()
        // is false while it runs.
        clear();
        if (action != null) {
            // Lets MixinLocalPlayer pass its own re-issued drop through. The flag is reset in
            // finally even if the action throws.
            executing = true;
            try { action.run(); } finally { executing = false; }
        }
    }

    /** Clear pending state. */
    public static void clear() {
        pendingItem    = ItemStack.EMPTY;
        pendingAction  = null;
        pendingStartMs = 0L;
    }

    /** Clear if the confirmation window has elapsed. */
    public static void clearIfExpired() {
        if (pendingAction != null && isExpired()) clear();
    }

    // ─── Query helpers ───────────────────────────────────────────────────────

    public static boolean isPending() {
        return pendingAction != null && !isExpired();
    }

    public static boolean isExecuting() {
        return executing;
    }

    public static boolean isExpired() {
        // clear() sets pendingStartMs to 0, so this is true whenever nothing is pending.
        return System.currentTimeMillis() - pendingStartMs > TIMEOUT_MS;
    }

    /** Progress [0, 1] counting down: 1.0 = just set, 0.0 = about to expire. */
    public static float getProgress() {
        if (pendingAction == null) return 0f;
        long elapsed = System.currentTimeMillis() - pendingStartMs;
        // e.g. 1200 ms elapsed gives 1 - 1200/3000 = 0.6. The result is clamped at 0 once more
        // than 3000 ms have passed.
        return Math.max(0f, 1f - (float) elapsed / TIMEOUT_MS);
    }

    /** Seconds remaining. */
    public static float getSecondsLeft() {
        // e.g. a progress of 0.6 gives 0.6 * 3000 / 1000 = 1.8 s.
        return getProgress() * TIMEOUT_MS / 1000f;
    }

    public static ItemStack getPendingItem() {
        return pendingItem;
    }
}
