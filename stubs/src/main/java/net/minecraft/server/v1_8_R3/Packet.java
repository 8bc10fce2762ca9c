// Stand-in for the Minecraft 1.8.8 server. A packet to a client; the stand-in prints it as text.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
