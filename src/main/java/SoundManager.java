/*
 * Keeps string settings in a memory cache backed by one record store per key, whose record 1 holds
 * the writeUTF form of the value. It also plays looping background MIDI on short-lived worker
 * threads. playMusic and stopMusic start a worker with the command (100 play, 200 stop), or queue
 * it if a worker is already running. When a worker ends, it relaunches for the last queued command
 * only. The shared playerFailed flag turns playback off for good once it is set.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SoundManager implements Runnable, PlayerListener
{
	/**
	 * Maps each key to the last value loaded or saved, so the record store is read at most once
	 * per key.
	 */
	private Hashtable cache;
	private Player player;
	private boolean playerFailed;
	/**
	 * Holds commands that arrive while a worker runs. Only the last one counts, and the rest are
	 * dropped.
	 */
	private Vector pendingActions;
	/**
	 * True while a worker thread exists. It is read and written under this object's lock.
	 */
	private boolean running;
	private int pendingCommand;
	
	public SoundManager()
	{
		player = null;
		playerFailed = false;
		pendingActions = new Vector();
		running = false;
		pendingCommand = 0;
		cache = new Hashtable();
	}
	
	public final String loadSetting(String key)
	{
		if(cache.containsKey(key))
			return cache.get(key).toString();
		else
		{
			// If the store is missing (it is opened without create) or unreadable, the value is
			// "". That "" is cached too, so the store is not tried again for this key.
			String value = "";
	
			RecordStore recordStore = null;
			ByteArrayInputStream byteArrayInputStream = null;
			DataInputStream dataInputStream = null;
			try
			{
				recordStore = RecordStore.openRecordStore(key, false);
				
				byteArrayInputStream = 
					new ByteArrayInputStream( recordStore.getRecord(1) );
					
				dataInputStream = 
					new DataInputStream(byteArrayInputStream);
						
				value = dataInputStream.readUTF();
			}
			catch(java.io.IOException e) { }
			catch(RecordStoreException e) { }
			finally
			{
				try { if(dataInputStream!=null) dataInputStream.close();
				} catch(java.io.IOException e) { }
	
				try { if(byteArrayInputStream!=null) byteArrayInputStream.close();
				} catch(java.io.IOException e) { }
	
				try { if(recordStore!=null) recordStore.closeRecordStore();
				} catch(RecordStoreException e) { }
			}
			
			cache.put(key, value);
	
			return value;
		}
	}

	public final void saveSetting(String key, String value)
	{
		// Skips the store write when the cached value already matches. The cache is updated before
		// the write, so it holds the new value even if the write fails.
		if(cache.containsKey(key))
		{
			String cacheValue = cache.get(key).toString();
			if(cacheValue.equals(value))
				return;
		}
		
		cache.put(key, value);
		
		RecordStore recordStore = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		DataOutputStream dataOutputStream = null;
		try
		{
			recordStore = RecordStore.openRecordStore(key, true);
			byteArrayOutputStream = new ByteArrayOutputStream();
			dataOutputStream = new DataOutputStream(byteArrayOutputStream);
			dataOutputStream.writeUTF(value);

			byte[] bytes = byteArrayOutputStream.toByteArray();

			// Create the record on first save, otherwise overwrite it
			if(recordStore.getNumRecords() == 0)
				recordStore.addRecord(bytes, 0, bytes.length);
			else
				recordStore.setRecord(1, bytes, 0, bytes.length);
		}
		catch(java.io.IOException e) { }
		catch(RecordStoreException e) { }
		finally
		{
			try { if(dataOutputStream!= null) dataOutputStream.close(); }
			catch(java.io.IOException e) { }

			try { if(byteArrayOutputStream!= null) byteArrayOutputStream.close(); }
			catch(java.io.IOException e) { }

			try { if(recordStore!= null) recordStore.closeRecordStore(); }
			catch(RecordStoreException e) { }
		}
	}
	
	private void playSound(String file_name, String type)
	{
		if(playerFailed) return;
	
	    	// The player is built once and then reused. Later calls only start it or stop it.
	    	if(player == null)
		    {
				try
				{
					// Passing null lists every content type the device supports. If the requested
					// type is missing, playback is turned off for good.
					String[] formats = Manager.getSupportedContentTypes(null);
					
					boolean found = false;
					for(int i=0; i<formats.length; i++)
					{
						if( formats[i].equals(type) )
						{
							found = true;
							break;
						}
					}
					
					if(!found)
					{
						playerFailed = true;
						return;
					}
			
		        	InputStream is = this.getClass().getResourceAsStream(file_name);
		            player = Manager.createPlayer(is, type);
		            
		           	// Setup ourselves to handle the events
					player.addPlayerListener(this);
		           	
		            // Realize the player	   			       
    	        	player.realize();
    	        	
    	        	// Wait until we reach the realized state
    	        	while(player.getState() != Player.REALIZED && !playerFailed)
						Thread.yield();
    	        	// The loops above spin until the state is reached, or until an ERROR event
    	        	// from playerUpdate sets playerFailed.
    	        	player.prefetch();
    	        	
    	        	// Wait until we reach the prefetched state
					while(player.getState() != Player.PREFETCHED && !playerFailed)
						Thread.yield();
    	        	// A loop count of -1 repeats the track with no end.
    	        	player.setLoopCount(-1);
		        }
		        catch(Exception e)
		        {
		        	playerFailed = true;
		        }
		    }

			// The player could not be created
			if(player == null) return;
		    
			System.out.println( "playSound-1:" + player.getState() );
			
			// A command queued while the player was being built can override this play. For
			// example, the queue [200] stops the player and returns. Clearing the queue here means
			// run() will not relaunch for it.
			if(pendingActions.size() != 0)
			{
				int lastAction = ((Integer)pendingActions.
					elementAt(pendingActions.size()-1)).intValue();
				pendingActions.removeAllElements();
				// 200 is the stop command
				if(lastAction == 200)
				{
					try
					{
						System.out.println( "playSound-2:" + player.getState() );								

						if( player.getState() == Player.STARTED )
						{
							System.out.println( "playSound-3" );								
							player.stop();
							System.out.println( "playSound-4" );								
						}
					}
					catch(Exception e) { }
					return;
				}
			}

			try { System.out.println( "playSound-5" );
				  			
				  // The player is started only from PREFETCHED. A stopped player goes back to that
				  // state, so a later play resumes it, while one already STARTED is left alone.
				  if( player.getState() == Player.PREFETCHED )
					{
						System.out.println( "playSound-6" );								
  					player.start();
						System.out.println( "playSound-7" );								
  				}
  		} catch(Exception e) { }  		
  }
 
	public final synchronized void playMusic()
	{
		// For example, calling playMusic and then stopMusic at once starts one worker with 100 and
		// queues 200.
		if(!running)
		{
			running = true;
			pendingCommand = 100;
			new Thread(this).start();
		}
		else
			pendingActions.addElement(new Integer(100));
	}

	public final synchronized void stopMusic()
	{
		if(!running)
		{
			running = true;
			pendingCommand = 200;
			new Thread(this).start();
		}
		else
			pendingActions.addElement(new Integer(200));
	}

	public final void run()
	{
		System.out.println( "run-1:" + pendingCommand );		
		
	  	switch(pendingCommand)
		{
			case 100:
		    	playSound("/background.mid", "audio/midi");
			    break;			    
			case 200:
				System.out.println( "run-2:" + pendingCommand );
			
			    // Stop has nothing to do if the player was never built or has failed.
			    if( playerFailed == false && player != null )
			    {
		    		try
		    		{
		   	 			System.out.println( "run-3:" + player.getState() );
			 			if( player.getState() == Player.STARTED )
			 			{
							System.out.println( "run-4" );
								 
							player.stop();
									
							System.out.println( "run-5" );
				   		}
			    	} catch( Exception e ) { }
			    }
				break;
		}
		
		// For example, with the queue [100, 200, 100], a new worker runs 100 and the 200 is
		// dropped.
		synchronized(this)
		{
			// Carry out the last action asked for while this thread ran
			if(pendingActions.size() == 0)
				running = false;
			else
			{
				pendingCommand = ((Integer)pendingActions.lastElement()).intValue();
				pendingActions.removeAllElements();
				new Thread(this).start();
			}
		}
	}
    
    /**
     * The event is matched by reference to PlayerListener.ERROR, and only for this manager's own
     * player.
     */
    public final void playerUpdate(Player player, String event, Object eventData)
    {
    	// On any player error, stop trying to play entirely
		if((player == this.player) && (event == PlayerListener.ERROR))
			playerFailed = true;
    }
}
