package services;

/**
 * Import data from electronic Copy  Service Class
 * 
 */
public class ImportElectronicCopyService {


};
