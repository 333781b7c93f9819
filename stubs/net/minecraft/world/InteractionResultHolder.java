// Stand-in for the game's result of an interaction together with the value it holds.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
    /** A success on the client, a consume on the server. */
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(clientSide ? InteractionResult.SUCCESS : InteractionResult.CONSUME, object);
    }
}
