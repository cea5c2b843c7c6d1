/*
 * Keeps one shared MongoDB connection to a server on localhost port 27017 and writes BSON
 * documents into a single collection chosen on the first getInstance call.
 */
package galreNix;

import com.mongodb.MongoClient;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import org.bson.Document;

class MongoConnect {
    private static MongoDatabase db;
    private static MongoCollection<Document> collection;
    private static MongoConnect mongoConnect;

    private MongoConnect(String database, String tableName){
        // The client and collection stay in static fields, so every later insertDocument call
        // reuses this one connection.
        MongoClient mongoclient = new MongoClient( "localhost", 27017 );
        db = mongoclient.getDatabase(database);
        collection = db.getCollection(tableName);
        System.out.println("Connected to "+database+" "+tableName);
    }
    /**
     * Only the first call's database and collection names are used; later calls return that same
     * instance and ignore their arguments.
     */
    static MongoConnect getInstance(String database, String tableName){
        if(mongoConnect == null){
            mongoConnect = new MongoConnect(database,tableName);
            return mongoConnect;
        }else{
            return mongoConnect;
        }
    }
    void insertDocument(Document document){
        collection.insertOne(document);
    }
}
