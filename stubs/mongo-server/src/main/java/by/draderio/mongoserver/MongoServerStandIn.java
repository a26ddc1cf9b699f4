package by.draderio.mongoserver;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-in for MongoDB, for running audit-service on a machine without one; it is not part of the service.
 * Starts mongo-java-server's in-memory backend on 127.0.0.1 at the port given as the first argument, else 27017,
 * and keeps running until stopped. Nothing is kept after it stops.
 */
public class MongoServerStandIn {

	public static void main(String[] args) throws InterruptedException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
		new MongoServer(new MemoryBackend()).bind("127.0.0.1", port);
		System.out.println("In-memory MongoDB stand-in listening on 127.0.0.1:" + port);
		Thread.currentThread().join();
	}
}
