// Stand-in for Forge's NetworkEvent: queued work runs at once, as on the server thread.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public void enqueueWork(Runnable work) { work.run(); }
    }
}
